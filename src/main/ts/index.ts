export * from './remove-tags';
export * from './remove-public-access-block-configuration';
export * from './set-api-gateway-endpoint-configuration';
export * from './subnet-config';
export * from './split-vpc-evenly';
export * from './resource-extractor';
