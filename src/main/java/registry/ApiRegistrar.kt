/*
 * Makes the JS bridge handler interface available under the registry package.
 */
package registry

typealias ApiRegistrar = jsbridge.ApiRegistrar
