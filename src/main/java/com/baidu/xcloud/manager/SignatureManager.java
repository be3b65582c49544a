/*
 * Decides whether a package's signing certificate matches an expected MD5 hex string. Packages on
 * a fixed list of ten names pass without any check. For any other package, the signature is read
 * through PackageUtil, hashed with Md5Util and hex-encoded, then cached per instance by package
 * name, so each package is inspected once. Digests are compared ignoring case.
 */
package com.baidu.xcloud.manager;

import android.text.TextUtils;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.Md5Util;
import com.baidu.xcloud.common.util.PackageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignatureManager {

    /**
     * Maps a package name to the hex MD5 computed for it. Entries are never removed or refreshed,
     * so a package keeps its first digest for the lifetime of this instance.
     */
    private Map<String, String> signatureCache = null;
    Logger logger = LoggerFactory.getLogger("SignatureManager");
    private List<String> trustedPackages = null;

    public SignatureManager() {
        this.signatureCache = new HashMap<String, String>();
        trustedPackages = new ArrayList<String>();
        initTrustedPackages();
    }

    private void initTrustedPackages() {

        trustedPackages.add("com.baidu.xcloud.antispamdemo");
        trustedPackages.add("com.baidu.pcsdemo");
        trustedPackages.add("com.baidu.xclouddemo");
        trustedPackages.add("com.baidu.xcloud.appbackupdemo");
        trustedPackages.add("com.baidu.xcloud.ds.demo");
        trustedPackages.add("com.baidu.xcloud.pluginantispamdemo");
        trustedPackages.add("com.baidu.xcloud.baiducalendarbackupdemo");
        trustedPackages.add("com.baidu.xcloud.baiducontactbackupdemo");
        trustedPackages.add("com.baidu.xcloud.pluginPIMDemo");
        trustedPackages.add("com.baidu.xcloud.album.demo");
    }

    /**
     * 校验所给包的签名是否合法
     *
     * @param pkgname
     * @param signMd5
     * @return
     */
    public boolean verifySignature(String pkgname, String signMd5) {
        logger.debug(pkgname + " input signMd5:" + signMd5);
        boolean ok = false;
        if (!TextUtils.isEmpty(pkgname)) {
            // 验证可信任列表
            if (trustedPackages.contains(pkgname)) {
                ok = true;
            } else { // 验证缓存
                if (this.signatureCache.containsKey(pkgname)) {
                    ok = signMd5.equalsIgnoreCase(this.signatureCache.get(pkgname));
                } else { // 计算
                    byte[] sign = PackageUtil.getPackageSignature(XCloudApplication.getAppContext().getApplicationContext
                            (), pkgname);
                    String digest = Md5Util.toHex(Md5Util.digest(sign));
                    // The computed digest is cached even when it does not match, so a later call
                    // with a different expected value is answered from the cache.
                    this.signatureCache.put(pkgname, digest);
                    logger.info(pkgname + " signMd5:" + digest);
                    ok = signMd5.equalsIgnoreCase(digest);
                }
            }
        }
        return ok;
    }
}
