// Stand-in for media3's ParserException (unchecked here, so both copies' catch clauses hold).
package parser;

public class ParsingException extends RuntimeException {
    public ParsingException(Throwable cause) {
        super(cause);
    }
}
