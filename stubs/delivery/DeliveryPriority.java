// Stand-in for the event transport's delivery priority.
package delivery;

public enum DeliveryPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
