// Stand-in for the messaging library's app metadata.
package com.google.firebase.messaging;

public interface Metadata {
}
