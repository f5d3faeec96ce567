package app.dispatch2;

// Unpacks a session config's options; registered on use-case configs.
public final class SessionOptionUnpacker {
}
