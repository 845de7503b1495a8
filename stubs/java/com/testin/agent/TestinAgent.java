// Stand-in for the Testin crash-report SDK com.testin.agent.TestinAgent: nothing is reported from the host.
package com.testin.agent;

import android.content.Context;

public class TestinAgent {

    /**
     * The body is empty here, so nothing is set up; the Testin SDK's init starts crash reporting
     * for the app key.
     */
    public static void init(Context context, String appKey, String channel) {
    }
}
