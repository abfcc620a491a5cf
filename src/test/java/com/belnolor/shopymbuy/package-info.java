/** HTTPS to the stand-in shop server needs the JDK's TLS, not Robolectric's Conscrypt. */
@ConscryptMode(ConscryptMode.Mode.OFF)
package com.belnolor.shopymbuy;

import org.robolectric.annotation.ConscryptMode;
