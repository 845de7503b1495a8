package com.melsalio.android.user;

import android.support.v7.widget.RecyclerView;

import com.melsalio.android.AppTest;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.api.ResponseListener;

import java.util.function.Consumer;

/** What a device does between these tests' taps (moving time, drawn frames), and the app's own requests they use. */
abstract class Screens extends AppTest {

    /** The list's rows, without the loading footer (a null entry of view type -1). */
    static int rows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) == -1 ? 0 : 1;
        }
        return rows;
    }

    /** Sends one of the app's requests with the stored session; returns its data, or null on a failure. */
    static String answer(Consumer<ApiService> request) throws Exception {
        final String[] out = new String[2];
        request.accept(new ApiService(app(), new ResponseListener() {
            @Override
            public void onSuccess(String result, String data, int requestId) {
                out[0] = data;
                out[1] = result;
            }

            @Override
            public void onFailure(int requestId) {
                out[1] = "failure";
            }
        }));
        frames(null, () -> out[1] != null);
        return out[0];
    }

    /** Subscribes the signed-in user to topics through the app's own request (19). */
    static void subscribe(int... topicIds) throws Exception {
        for (int id : topicIds) {
            answer(api -> api.likeTopic(id));
        }
    }
}
