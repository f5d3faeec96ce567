// The activity result callback by the name ProxyAdapter uses; one interface with g.b_2.
package activityresult;

public interface ActionProvider extends g.b_2 {
    void onActivityResult(Object result);

    @Override
    default void s(Object result) {
        onActivityResult(result);
    }
}
