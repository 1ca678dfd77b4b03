/*
 * Registers base URLs for every API interface with RpcManager, one RpcConfig per group of
 * interfaces that share a gateway. It has to run before RpcManager.getApi is called for any of
 * these classes, since an unregistered class has no config to read. Each class appears in exactly
 * one registration here, so no call overwrites another.
 */
package api;

import com.draleno.module.rpc.ConfigApi;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.LanrovexApi;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.UpLoadApi;
import com.draleno.module.rpc.PartyApi;
import com.draleno.module.rpc.YuanChengApi;

public class RpcRegistry {

    public static void registerAll() {
        // The only group that also sets a site URL.
        RpcManager.registerConfig(RpcConfig.builder(LoginApi.class)
                .prodUrl("https://www.portal.example/gateway/")
                .testUrl("https://test.platform.example/gateway/")
                .siteUrl("https://site.test.logistics.example/")
                .devUrl("https://dev.platform.example/gateway/")
                .dev0Url("https://dev0.platform.example/gateway/")
                .dev1Url("https://dev1.platform.example/gateway/")
                .demoUrl("https://demo.platform.example/gateway/")
                .build());

        // Both interfaces resolve relative endpoint paths under gateway/main/, because the
        // trailing slash keeps main/ in the base path.
        RpcManager.registerConfig(RpcConfig.builder(BelbeZaApi.class, MyWalletApi.class)
                .prodUrl("https://www.portal.example/gateway/main/")
                .testUrl("https://test.platform.example/gateway/main/")
                .devUrl("https://dev.platform.example/gateway/main/")
                .dev0Url("https://dev0.platform.example/gateway/main/")
                .dev1Url("https://dev1.platform.example/gateway/main/")
                .demoUrl("https://demo.platform.example/gateway/main/")
                .build());

        // Same gateway URLs as the LoginApi group, without the site URL.
        RpcManager.registerConfig(RpcConfig.builder(BelbeZaNewApi.class, UpLoadApi.class, LanrovexApi.class)
                .prodUrl("https://www.portal.example/gateway/")
                .testUrl("https://test.platform.example/gateway/")
                .devUrl("https://dev.platform.example/gateway/")
                .dev0Url("https://dev0.platform.example/gateway/")
                .dev1Url("https://dev1.platform.example/gateway/")
                .demoUrl("https://demo.platform.example/gateway/")
                .build());

        // The Flutter pages use the same gateway as BelbeZaNewApi; they read its base URL only.
        RpcManager.registerConfig(RpcConfig.builder(FlutterApi.class)
                .prodUrl("https://www.portal.example/gateway/")
                .testUrl("https://test.platform.example/gateway/")
                .devUrl("https://dev.platform.example/gateway/")
                .dev0Url("https://dev0.platform.example/gateway/")
                .dev1Url("https://dev1.platform.example/gateway/")
                .demoUrl("https://demo.platform.example/gateway/")
                .build());

        // Only prod and test URLs are set, and both are the same address.
        RpcManager.registerConfig(RpcConfig.builder(PartyApi.class)
                .prodUrl("https://www.portal.example/gateway/partyH5App/")
                .testUrl("https://www.portal.example/gateway/partyH5App/")
                .build());

        // Points at the host root rather than a gateway path, with matching prod and test URLs.
        RpcManager.registerConfig(RpcConfig.builder(ConfigApi.class)
                .prodUrl("https://www.portal.example/")
                .testUrl("https://www.portal.example/")
                .build());

        // A host used by no other registration, with one URL for both prod and test.
        RpcManager.registerConfig(RpcConfig.builder(YuanChengApi.class)
                .prodUrl("https://app-prod.vehicle.example/api/")
                .testUrl("https://app-prod.vehicle.example/api/")
                .build());
    }

}
