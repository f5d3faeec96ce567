// Stand-in for the second copy of media3's ExtractorInput.
package extraction;

public interface ExtractorInput extends seeking.ExtractorInput {
}
