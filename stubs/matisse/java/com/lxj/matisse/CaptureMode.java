// Stand-in for Matisse (com.lxj) CaptureMode (unserved library).
package com.lxj.matisse;

public enum CaptureMode {
    All, Image, Video
}
