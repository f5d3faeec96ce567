// Stand-in for the messaging library's RPC to Play services.
package com.google.firebase.messaging;

public interface GmsRpc {
}
