// Stand-in for Firebase's installations API.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
