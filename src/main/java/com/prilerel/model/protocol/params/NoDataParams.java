/*
 * Empty parameter object for requests that send no fields.
 */
package com.prilerel.model.protocol.params;

public class NoDataParams {
}
