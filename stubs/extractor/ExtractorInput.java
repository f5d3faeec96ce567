// Stand-in for media3's ExtractorInput under the name the ID3 peeker uses.
package extractor;

public interface ExtractorInput extends seeking.ExtractorInput {
}
