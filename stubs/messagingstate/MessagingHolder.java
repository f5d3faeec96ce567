// Stand-in for the messaging library's shared state holder.
package messagingstate;

public interface MessagingHolder {
}
