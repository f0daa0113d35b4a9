// Stand-in for the app's backend module: how AddShow answers a request.
package add.Native.com.admodule;

public interface ErrorListner {
    void onLoaded(String response);

    void onFailed(String message);
}
