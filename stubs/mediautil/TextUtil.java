// Stand-in for the second copy of media3's Util text helpers.
package mediautil;

public final class TextUtil extends mediacommon.TextUtil {
}
