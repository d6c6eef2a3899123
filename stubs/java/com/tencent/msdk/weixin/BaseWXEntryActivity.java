/* Stand-in for MSDK (sign-in is not rebuilt): WeChat returns here; the intent goes to MSDK. */
package com.tencent.msdk.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.msdk.api.WGPlatform;

public class BaseWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WGPlatform.handleCallback(getIntent());
        finish();
    }
}
