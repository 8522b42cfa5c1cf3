// Stands in for the Umeng analytics SDK's MobclickAgent (not served): only the page mode the app
// names.
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum PageMode {
        /**
         * Umeng's PageMode also has MANUAL.
         */
        AUTO
    }
}
