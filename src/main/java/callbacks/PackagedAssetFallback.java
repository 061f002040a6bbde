package callbacks;

import app.geo.GeoAssetFile;
import app.tunnel.XraySessionManager;

/**
 * R8's merged nullary lambda class, told apart by kind; only the kind the first commit builds under
 * this name is here: 3 checks that every geo asset of the manifest is packaged with its pinned size
 * and SHA-256 (XraySessionManager.isPackagedReady's full check).
 */
public final class PackagedAssetFallback implements m4.a_2 {
    public final int kind;
    public final Object target;

    public PackagedAssetFallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        if (kind == 3) {
            XraySessionManager manager = (XraySessionManager) target;
            for (GeoAssetFile asset : manager.manifest.listAssetFiles()) {
                if (!manager.verifyAsset(asset.sizeBytes, manager.assetDir + "/" + asset.fileName, asset.sha256)) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
        throw new IllegalStateException("PackagedAssetFallback kind " + kind);
    }
}
