/*
 * Declares a success-or-failure callback whose error type must extend Auth0Exception.
 */
package app.auth

import com.auth0.android.Auth0Exception

interface AuthCallback<T, U : Auth0Exception> {
    fun onFailure(error: U)
    fun onSuccess(result: T)
}
