// Stand-in for the event transport's event: a payload, its priority and product data.
package delivery;

public final class ReportEvent {
    public final Object payload;
    public final DeliveryPriority priority;
    public final Object productData;

    public ReportEvent(Object payload, DeliveryPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
