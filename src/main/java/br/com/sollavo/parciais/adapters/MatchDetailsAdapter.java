/*
 * Declares an empty adapter class with no members or behavior.
 */
package br.com.sollavo.parciais.adapters;

public class MatchDetailsAdapter {

}
