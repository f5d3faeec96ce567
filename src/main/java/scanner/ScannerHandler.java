package scanner;

import platform.CallResult;

// The barcode scanner's call handler: the result waiting for the next barcodes.
public class ScannerHandler {
    public CallResult pendingResult;
}
