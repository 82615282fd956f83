// Stand-in for the Baidu map SDK's CoordType: the coordinate system the app's coordinates are in.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
