package scanner;

import io.flutter.plugin.common.MethodChannel;

// The barcode scanner's call handler: the result waiting for the next barcodes.
public class ScannerHandler {
    public MethodChannel.Result pendingResult;
}
