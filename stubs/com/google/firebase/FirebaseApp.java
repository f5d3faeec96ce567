// Stand-in for Firebase's app.
package com.google.firebase;

public interface FirebaseApp {
}
