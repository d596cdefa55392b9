/*
 * Declares one private method that casts a newly created Object to String.
 */
package com.zaltevio.mall.module_login;

public class Test {
    private void castObjectToString() {
        String string = (String) new Object();
    }
}
