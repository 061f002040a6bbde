/*
 * Stateless marker for the fixed licence file shipped with the external geosite data. Its path,
 * size, hash and URL exist only as text in toString. Every instance equals every other and all
 * share one constant hash.
 */
package app.geo;

public final class PackagedLicenseFile {
    public PackagedLicenseFile() {
    }


    @Override
    public boolean equals(final Object other) {
        // The class has no fields, so any two instances are equal and only a
        // non-PackagedLicenseFile argument returns false.
        if (this != other) {
            if (!(other instanceof PackagedLicenseFile)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All fields are fixed, so the hash is a constant expression.
        return ((Long.hashCode(1067L) - 1745728186) * 31 + 798928047) * 31 - 1863200663;
    }


    @Override
    public String toString() {
        return "PackagedLicenseFile(assetPath=legal/licenses/roscomvpn-geosite-MIT.txt, sizeBytes=1067, sha256=b9d84a22870d3f21c91a4c6e410c9cc51d00902f5233ad0c84011479244bf7d2, downloadUrl=https://raw.geosite-maintainer.example/roscomvpn-geosite/8e77ecb1162be9bbc8355c2cd45dd6772f1a1627/LICENSE)";
    }
}
