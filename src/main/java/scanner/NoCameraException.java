package scanner;

// The device has no camera for the scanner.
public class NoCameraException extends Exception {
}
