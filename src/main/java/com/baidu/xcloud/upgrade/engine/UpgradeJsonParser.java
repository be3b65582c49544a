/*
 * Reads the engine's JSON config strings into UpgradeInfo. It uses org.json opt lookups, so a
 * missing key yields an empty string or 0 instead of an exception. Malformed JSON still throws
 * JSONException.
 */
package com.baidu.xcloud.upgrade.engine;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeJsonParser {

    static String parsePkgName(String jsonLines) throws JSONException {
        // Empty or null input returns null, and an object without uPkgName returns an empty
        // string.
        if (TextUtils.isEmpty(jsonLines))
            return null;
        JSONObject obj = new JSONObject(jsonLines);
        return obj.optString("uPkgName");
    }

    static void parseBaseInfo(UpgradeInfo info, String jsonLines) throws JSONException {
        JSONObject obj = new JSONObject(jsonLines);
        info.setCfgId(obj.optString("uCfgId"));
        info.setEnginePkgName(obj.optString("uPkgName"));
        info.setVendorName(obj.optString("uVendName"));
    }

    static boolean parseUpdateInfo(UpgradeInfo info, String jsonLines) throws JSONException {
        boolean result = false;
        JSONObject obj = new JSONObject(jsonLines);

        String mtime = obj.optString("uMtime");
        // Fields are applied only when uMtime is present and differs from the stored mtime. For
        // example, stored "100" and incoming "101" applies, while equal stamps return false and
        // change nothing.
        if (!TextUtils.isEmpty(mtime) && !mtime.equals(info.getMtime())) {
            info.setMtime(mtime);

            info.setDestPkgUrl(obj.optString("uPkgUrl"));
            info.setDestPkgSize(obj.optLong("uPkgSize"));
            info.setDestPkgMd5(obj.optString("uPkgMd5"));
            info.setDestPkgName(obj.optString("uPkgName"));
            info.setQueryCfgInterval(obj.optLong("uQueryCfgInterval"));
            info.setNetCondition(obj.optInt("uNetCond"));
            info.setBatteryThreshold(obj.optInt("uBatteryThreshold"));
            info.setSpaceThreshold(obj.optInt("uSpaceThreshold"));
            // Only the value 1 turns these flags on; a missing key reads as 0 and so gives false.
            info.setNotification(obj.optInt("uIsNotification") == 1);
            info.setInstallWay(obj.optInt("uInstallWay"));
            info.setForce(obj.optInt("uIsForce") == 1);
            info.setNoticeMsg(obj.optString("uNoticeMsg"));

            String noticePolicy = obj.optString("uNoticePolicy");
            if (!TextUtils.isEmpty(noticePolicy)) {
                // The policy must hold exactly four comma-separated integers, and any other count
                // is ignored. For example, "3600,3,86400,2" sets noticeInterval 3600, noticeMaxNum
                // 3, noticeLoopInterval 86400 and noticeLoopMaxNum 2. A part with spaces or
                // non-digits makes parseInt throw NumberFormatException.
                String[] values = noticePolicy.split(",");
                if (values != null && values.length == 4) {
                    info.setNoticeInterval(Integer.parseInt(values[0]));
                    info.setNoticeMaxNum(Integer.parseInt(values[1]));
                    info.setNoticeLoopInterval(Integer.parseInt(values[2]));
                    info.setNoticeLoopMaxNum(Integer.parseInt(values[3]));
                    // A newly applied policy resets both notice counters to 0, which UpgradeInfo
                    // persists when they differ from the in-memory fields.
                    info.setNumOfNotice(0);
                    info.setNumOfNoticeLoop(0);
                }
            }

            result = true;
        }
        return result;
    }
}
