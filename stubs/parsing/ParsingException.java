// Stand-in for the second copy of media3's ParserException.
package parsing;

public class ParsingException extends parser.ParsingException {
    public ParsingException(Throwable cause) {
        super(cause);
    }
}
