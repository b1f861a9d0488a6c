// Stand-in for an ad SDK's data collector type; not rebuilt.
package com.smaato.sdk.core.datacollector;

public interface d {
}
