package scanner;

// The scanner was started twice.
public class ScannerStartedException extends Exception {
}
