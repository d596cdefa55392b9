// Part of the mall server stand-in (MallServer): one page of a list, as the app reads it.
package com.zaltevio.mall.stubs.server;

import java.util.List;

/**
 * One page of a list, shaped as the app's NewPageEntity: records and content both hold the page's
 * items; current is the 1-based page number, size and pageSize the page size.
 */
final class Page {
    List<?> records;
    List<?> content;
    int total;
    int current;
    int pages;
    int size;
    int pageSize;

    static Page of(List<?> all, int pageIndex, int pageSize) {
        Page p = new Page();
        p.current = Math.max(pageIndex, 1);
        p.size = p.pageSize = Math.max(pageSize, 1);
        p.total = all.size();
        p.pages = (p.total + p.size - 1) / p.size;
        int from = Math.min((p.current - 1) * p.size, p.total);
        p.records = p.content = all.subList(from, Math.min(from + p.size, p.total));
        return p;
    }
}
