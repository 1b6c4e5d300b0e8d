/*
 * Click callback with one method; it extends Serializable, so implementations can be stored as
 * Serializable values.
 */
package br.com.sollavo.parciais.modals

import java.io.Serializable

interface ButtonListener : Serializable {
    fun onClick()
}
