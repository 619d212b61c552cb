// Stand-in for the Baidu map SDK's MapPoi (not served by any registry).
package com.baidu.mapapi.map;

/** A point of interest on the map; the stand-in map shows none, so none is ever tapped. */
public class MapPoi {
}
