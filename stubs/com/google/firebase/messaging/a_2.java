// Stand-in for Firebase messaging's token store under its shrunk name; the code here only reads its shared instance.
package com.google.firebase.messaging;

public final class a_2 {
}
