/*
 * Receives the outcome of an asynchronous call, either a response or an IOException.
 */
package unnamed;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response2 response);
}
