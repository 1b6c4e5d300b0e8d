/*
 * Four region options, declared Serializable so a value can go in a Bundle.
 */
package br.com.sollavo.parciais.modals

enum class SchemaRegion : java.io.Serializable {
    defesa,
    meia,
    ataque,
    todos
}
