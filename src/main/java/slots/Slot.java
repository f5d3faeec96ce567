package slots;

// An audio slot of the sound plugin; released when the slots are cleared.
public interface Slot {
  void release();
}
