/*
 * Inherits MSDK's base WeChat entry activity behaviour without adding anything.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity 
{
}
