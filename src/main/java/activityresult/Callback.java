// Merged callback; kind 12 scores font-provider results by weight and italic.
package activityresult;

import fontprovider.Entry;

public class Callback implements fonts.Scorer {
    public final Object owner;
    public final int kind;

    public Callback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object item) {
        return ((Entry) item).weight;
    }

    @Override
    public boolean isItalic(Object item) {
        return ((Entry) item).italic;
    }
}
