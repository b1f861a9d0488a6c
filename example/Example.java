/*
 * Builds one download request, registers it in the shared request map and attaches a listener
 * whose callbacks count down a latch. It then writes and reads back the request's file, prints a
 * progress value and the timeouts, and delivers an error. The listener runs on the daemon callback
 * thread, so main waits on the latch before printing the final state.
 */
import com.downloader.DownloaderBase;
import com.downloader.Progress;
import com.downloader.StdlibKt;
import com.downloader.internal.b;
import com.downloader.request.Request;
import com.downloader.request.e;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

// A library caller: one request, its file, its progress, and an error delivered to its listener.
public class Example {
  public static void main(String[] args) throws Exception {
    File directory = new File(System.getProperty("java.io.tmpdir"));
    Request request = new Request(new e("https://example.com/a.txt", directory.getPath(), "a.txt"));
    request.requestId = 1;
    // deliverError removes this entry again once the listener has been called.
    b.a().a.put(request.requestId, request);
    CountDownLatch called = new CountDownLatch(1);
    request.listener = new com.downloader.b() {
      public void a() {
        System.out.println("complete");
        called.countDown();
      }

      public void b(DownloaderBase error) {
        System.out.println("error delivered on " + Thread.currentThread().getName());
        called.countDown();
      }
    };
    File file = new File(directory, request.fileName);
    StdlibKt.writeBytes(file, "héllo".getBytes(StandardCharsets.UTF_8));
    // With the last argument 1 the null charset goes unused, and the text decodes as UTF-8.
    System.out.println("read back: " + StdlibKt.readFileText(file, null, 1));
    System.out.println(new Progress(3, 10) + ", timeouts " + request.connectTimeout + "/" + request.readTimeout);
    // Sets state to 6 at once and queues the listener call on the callback executor.
    request.deliverError(new DownloaderBase());
    called.await();
    System.out.println("state " + request.state);
    file.delete();
  }
}
