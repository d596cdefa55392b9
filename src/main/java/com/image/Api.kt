/*
 * Declares the service interface with no endpoints, used as the Retrofit type for mApi.
 */
package com.image

interface Api
