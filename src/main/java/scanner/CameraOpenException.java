package scanner;

// The scanner's camera could not be opened.
public class CameraOpenException extends Exception {
}
