import { CfnResource, IAspect } from 'aws-cdk-lib';
import { CfnRestApi, EndpointType } from 'aws-cdk-lib/aws-apigateway';
import { IConstruct } from 'constructs';

/**
 * The set of optional props used to customize the endpoint configuration of a RestApi.
 */
export interface SetApiGatewayEndpointConfigurationProps {
  /**
   * The desired configuration for the endpoints which will be used by the API Gateway.
   *
   * @default EndpointType.REGIONAL
   */
  readonly endpointType?: EndpointType;
}

/**
 * Aspect that sets the endpoint type of API Gateway REST APIs.
 */
export class SetApiGatewayEndpointConfiguration implements IAspect {
  private readonly endpointType: EndpointType;

  /**
   * @param props aspect properties, may be null.
   */
  constructor(props?: SetApiGatewayEndpointConfigurationProps) {
    this.endpointType = props?.endpointType ?? EndpointType.REGIONAL;
  }

  /**
   * @param node the construct to visit.
   */
  public visit(node: IConstruct): void {
    if (CfnResource.isCfnResource(node) && node.cfnResourceType === CfnRestApi.CFN_RESOURCE_TYPE_NAME) {
      node.addPropertyOverride('EndpointConfiguration.Types', [this.endpointType]);
    }
  }
}
