// Stand-in for AndroidX's insets builder from API 30.
package insets;

public class Api30InsetsBuilder extends Api29InsetsBuilder {
    public Api30InsetsBuilder() {
    }

    public Api30InsetsBuilder(InsetsSnapshot snapshot) {
        super(snapshot);
    }
}
