package com.melsalio.android.user;

import android.support.v7.widget.RecyclerView;

import com.melsalio.android.AppTest;

/** What these tests read off a list, and the subscriptions they make through the app's own request. */
abstract class Screens extends AppTest {

    /** The list's rows, without the loading footer (a null entry of view type -1). */
    static int rows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The loading footer (view type -1) adds 0, so a list with 20 rows and a footer counts
            // 20.
            rows += list.getAdapter().getItemViewType(i) == -1 ? 0 : 1;
        }
        return rows;
    }

    /** Subscribes the signed-in user to topics through the app's own request (19). */
    static void subscribe(int... topicIds) throws Exception {
        for (int id : topicIds) {
            // One request per id, sent in the order given, each as the currently signed-in user or
            // the device.
            answer(api -> api.likeTopic(id));
        }
    }
}
