package app.qrscan;

/**
 * Pairs a ScanAnalyzer with a U2.h_2. Both fields are final and set only here.
 */
public final class ScanConfig {
    public final ScanAnalyzer analyzer;
    public final U2.h_2 barcodeReader;

    public ScanConfig(ScanAnalyzer analyzer, U2.h_2 barcodeReader) {
        this.analyzer = analyzer;
        this.barcodeReader = barcodeReader;
    }
}
