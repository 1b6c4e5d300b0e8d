/*
 * Single-method callback that receives a ParciaisError when an operation fails.
 */
package br.com.sollavo.parciais.services;

import br.com.sollavo.parciais.models.ParciaisError;

public interface ErrorListener
{
    void onError(ParciaisError error);
}
