/* Stand-in for OkGo's cache modes (see com.lzy.okgo.OkGo): the app only ever asks for no cache. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE exists here, while OkGo's enum also has DEFAULT and modes that read the cache.
     */
    NO_CACHE
}
