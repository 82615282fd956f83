// Stand-in for the Baidu map SDK's GeoCodeResult: the answer to an address-to-point search (this stand-in answers
// only reverse searches).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
